/*
 * Holds a saved home address, a saved company address and a list of footprint addresses, all as
 * UsualAddressBean; each is null until set.
 */
package com.meldato.mycenter.resp;

import com.meldato.mycenter.bean.UsualAddressBean;

import java.util.ArrayList;

public class SearchActivityResp {

    private UsualAddressBean home;        //家
    private UsualAddressBean company;   //公司
    /**
     * This is typed as ArrayList rather than List, so the setter needs that concrete type.
     */
    private ArrayList<UsualAddressBean> footprints;//足迹

    public UsualAddressBean getHome() {
        return home;
    }

    public void setHome(UsualAddressBean home) {
        this.home = home;
    }

    public UsualAddressBean getCompany() {
        return company;
    }

    public void setCompany(UsualAddressBean company) {
        this.company = company;
    }

    public ArrayList<UsualAddressBean> getFootprints() {
        return footprints;
    }

    public void setFootprints(ArrayList<UsualAddressBean> footprints) {
        this.footprints = footprints;
    }
}
