/*
 * Carries a list of GridBean.ContentBean.FirstGridListBean entries together with an id and a name
 * that can be set separately.
 */
package com.pellezo.work.event;

import com.pellezo.work.data.api.work.model.GridBean;

import java.util.List;

public class GridEventBean {
    private List<GridBean.ContentBean.FirstGridListBean> listBeans;
    private String id;
    private String name;

    public GridEventBean() {
    }

    /**
     * Stores the caller's list reference as it is, with no copy, so later changes to that list
     * show through getListBeans; the no-arg constructor leaves the list null.
     */
    public GridEventBean(List<GridBean.ContentBean.FirstGridListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public List<GridBean.ContentBean.FirstGridListBean> getListBeans() { return listBeans; }
    public void setListBeans(List<GridBean.ContentBean.FirstGridListBean> listBeans) { this.listBeans = listBeans; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
