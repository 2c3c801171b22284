/*
 * Holds the city index read from JSON. The list holds letter groups, each group holds its cities,
 * and each city holds only its name. The nested types follow the JSON nesting one level each, and
 * their field names (initial, citys, city_name) are the JSON keys as written.
 */
package com.meldato.mycenter.bean;

import java.util.List;

/**
 * The city index read from assets/citys.json:
 * {"initialList":[{"initial":"A","citys":[{"city_name":"安庆市"}, ...]}, ...]}.
 * Groups are in index order; each holds the cities whose name starts with that letter.
 */
public class CityListBean {

    private List<InitialListBean> initialList;

    public List<InitialListBean> getInitialList() {
        return initialList;
    }

    public void setInitialList(List<InitialListBean> initialList) {
        this.initialList = initialList;
    }

    public static class InitialListBean {

        private String initial;
        /**
         * Stays null until setCitys is called or the JSON fills it, so a group can carry an
         * initial with no city list at all.
         */
        private List<CityBean> citys;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public List<CityBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CityBean> citys) {
            this.citys = citys;
        }

        public static class CityBean {

            private String city_name;

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }
        }
    }
}
