package com.teltelio.baidumaplibrary.api;

import com.global.bean.ContractParking;
import com.global.bean.ParkingLotByCityName;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 地图相关接口
 */
public interface MapApiService {

    /**
     * 根据城市名查询停车场
     * @param map
     * @return ParkingLotByCityName
     */
    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByCityName.do")
    Observable<ParkingLotByCityName> queryParkingLotByCityName(@FieldMap HashMap<String, Object> map);

    /**
     * 根据经纬度查询停车场
     * @param map
     * @return ContractParking
     */
    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByLonAndLat.do")
    Observable<ContractParking> queryParkingLotByLonAndLat(@FieldMap HashMap<String, Object> map);

    /**
     * 根据地址查询停车场
     * @param map
     * @return ContractParking
     */
    @FormUrlEncoded
    @POST("api/v3/parkingLot/queryParkingLotByAddress.do")
    Observable<ContractParking> queryParkingLotByLonAndLatAndDistance(@FieldMap HashMap<String, Object> map);

}
