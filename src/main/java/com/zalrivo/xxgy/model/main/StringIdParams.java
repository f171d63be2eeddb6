/*
 * Holds one string id, with a getter and setter.
 */
package com.zalrivo.xxgy.model.main;

public class StringIdParams {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
