/*
 * Wraps a CommunitiesBean as a sectioned-list entry, either a titled header row or an item row.
 */
package com.meldato.mycenter.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CommunitiesSection extends SectionEntity<CommunitiesBean> {

    public CommunitiesSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CommunitiesSection(CommunitiesBean t) {
        super(t);
    }
}
