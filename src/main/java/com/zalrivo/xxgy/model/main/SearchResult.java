/*
 * Groups search hits in three lists: activities in al, raises in rl and news in nl, each typed by
 * a nested item class of its result type. Setters store the given reference, and an unset list
 * stays null.
 */
package com.zalrivo.xxgy.model.main;

import java.util.List;

public class SearchResult {
    private List<ActivitiesResult.ActionListResult> al;
    private List<RaiseResult.RaiseListResult> rl;
    private List<NewsResult.NewsListResult> nl;

    public List<ActivitiesResult.ActionListResult> getAl() {
        return al;
    }

    public void setAl(List<ActivitiesResult.ActionListResult> al) {
        this.al = al;
    }

    public List<RaiseResult.RaiseListResult> getRl() {
        return rl;
    }

    public void setRl(List<RaiseResult.RaiseListResult> rl) {
        this.rl = rl;
    }

    public List<NewsResult.NewsListResult> getNl() {
        return nl;
    }

    public void setNl(List<NewsResult.NewsListResult> nl) {
        this.nl = nl;
    }
}
