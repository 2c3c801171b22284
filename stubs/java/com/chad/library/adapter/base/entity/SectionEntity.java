// Replacement for BRVAH 2.x (BaseRecyclerViewAdapterHelper, com.chad.library.adapter.base; the 2.x API is not served,
// and 3.x differs). A list item that is either a section header (isHeader, header) or a content item (t).
package com.chad.library.adapter.base.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
