/*
 * Carries two lists from a server reply, activity entries and raise entries, with plain getters
 * and setters that store and return the given list references unchanged.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class ProjectResult {
    private List<ActivitiesResult.ActionListResult> act;
    private List<RaiseResult.RaiseListResult> raise;

    public List<ActivitiesResult.ActionListResult> getAct() {
        return act;
    }

    public void setAct(List<ActivitiesResult.ActionListResult> act) {
        this.act = act;
    }

    public List<RaiseResult.RaiseListResult> getRaise() {
        return raise;
    }

    public void setRaise(List<RaiseResult.RaiseListResult> raise) {
        this.raise = raise;
    }
}
