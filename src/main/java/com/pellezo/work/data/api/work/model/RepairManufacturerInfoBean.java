/*
 * Read-only holder of a reply listing repair manufacturers: an error code and text plus rows, each
 * holding an id string and a name string.
 */
package com.pellezo.work.data.api.work.model;

import java.util.List;

public class RepairManufacturerInfoBean {

    private String err;
    private String errtxt;
    private List<RowsBean> rows;

    public String getErr() {
        return err;
    }

    public String getErrtxt() {
        return errtxt;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
