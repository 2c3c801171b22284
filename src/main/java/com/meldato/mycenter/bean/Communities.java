package com.meldato.mycenter.bean;

import java.util.List;

/**
 * Communities (parking lots selling monthly cards) of the community screen: nearCommunities are
 * those near the user, communities all of them (sorted by the screen by first letter).
 */
public class Communities {

    private List<CommunitiesBean> communities;
    private List<CommunitiesBean> nearCommunities;

    public List<CommunitiesBean> getCommunities() {
        return communities;
    }

    public void setCommunities(List<CommunitiesBean> communities) {
        this.communities = communities;
    }

    public List<CommunitiesBean> getNearCommunities() {
        return nearCommunities;
    }

    public void setNearCommunities(List<CommunitiesBean> nearCommunities) {
        this.nearCommunities = nearCommunities;
    }
}
