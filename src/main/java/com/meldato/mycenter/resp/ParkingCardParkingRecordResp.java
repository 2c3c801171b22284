/*
 * Holds a list of parking-card records, each typed as ParkingCardResp from this package; the list
 * is null until set.
 */
package com.meldato.mycenter.resp;

import java.util.List;

public class ParkingCardParkingRecordResp {

    private List<ParkingCardResp> parkingCardParkingRecord;

    public List<ParkingCardResp> getParkingCardParkingRecord() {
        return parkingCardParkingRecord;
    }

    public void setParkingCardParkingRecord(List<ParkingCardResp> parkingCardParkingRecord) {
        this.parkingCardParkingRecord = parkingCardParkingRecord;
    }
}
