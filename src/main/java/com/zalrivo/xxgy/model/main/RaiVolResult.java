/*
 * Holds two Integer values, rai and vol; both stay null until set, so callers that unbox them must
 * check for null first.
 */
package com.zalrivo.xxgy.model.main;

public class RaiVolResult {
    private Integer rai;
    private Integer vol;

    public Integer getRai() {
        return rai;
    }

    public void setRai(Integer rai) {
        this.rai = rai;
    }

    public Integer getVol() {
        return vol;
    }

    public void setVol(Integer vol) {
        this.vol = vol;
    }
}
