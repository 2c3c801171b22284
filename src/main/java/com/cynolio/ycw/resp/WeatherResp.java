package com.cynolio.ycw.resp;

/**
 * Today's weather of a city, bound to the home screen: city goes to tv_a_home_city, low (the
 * text shown as the weather, e.g. "低温 12℃") to tv_a_home_weather. The home screen overwrites
 * city with the located city name before binding.
 */
public class WeatherResp {

    private String city;
    private String low;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLow() {
        return low;
    }

    public void setLow(String low) {
        this.low = low;
    }
}
