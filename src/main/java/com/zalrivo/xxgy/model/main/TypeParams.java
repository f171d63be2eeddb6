/*
 * Holds one boxed Integer type, null until set.
 */
package com.zalrivo.xxgy.model.main;

public class TypeParams {
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
