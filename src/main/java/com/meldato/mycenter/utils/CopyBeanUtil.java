/*
 * Builds a new BookRecordBean from an OrderInfoBean by copying plate, order, lot, device and lock
 * fields one to one. It parses the order's begin and end time strings into long values and fills
 * in a fixed fulfillment text and the trade amount.
 */
package com.meldato.mycenter.utils;

import com.meldato.mycenter.bean.BookRecordBean;
import com.global.bean.OrderInfoBean;
import com.global.util.DateUtils;

import java.text.ParseException;

public class CopyBeanUtil {
    /**
     * The argument must be non-null, because the first getter call on it would throw
     * NullPointerException.
     */
    public static BookRecordBean copyBean(OrderInfoBean orderInfoBean) {
        BookRecordBean bookRecordBean = new BookRecordBean();
        bookRecordBean.setPlateNumber(orderInfoBean.getPlateNumber());
        bookRecordBean.setOrderNumber(orderInfoBean.getOrderNumber());
        bookRecordBean.setParkingSpaceNumber(orderInfoBean.getParkingSpaceNumber());
        bookRecordBean.setParkLotName(orderInfoBean.getParkingLotName());
        bookRecordBean.set_id(orderInfoBean.get_id());
        bookRecordBean.setParkingLotAddress(orderInfoBean.getParkingLotAddress());
        bookRecordBean.setParkingLotPrice(orderInfoBean.getParkingLotPrice());
        bookRecordBean.setParkingDuration(orderInfoBean.getParkingDuration());
        bookRecordBean.setAdvancePaymentOrderNumber(orderInfoBean.getAdvancePaymentOrderNumber());
        bookRecordBean.setAdvancePayAmount(orderInfoBean.getAdvancePayAmount());
        bookRecordBean.setParkingSequenceNumber(orderInfoBean.getParkingSequenceNumber());
        bookRecordBean.setReserveType(orderInfoBean.getReserveType());
        bookRecordBean.setMacAddress(orderInfoBean.getMacAddress());
        bookRecordBean.setDeviceNumber(orderInfoBean.getDeviceNumber());
        bookRecordBean.setDeviceLoc(orderInfoBean.getDeviceLoc());
        bookRecordBean.setGroundLockOpen(orderInfoBean.getGroundLockOpen());
        bookRecordBean.setGroundLockClose(orderInfoBean.getGroundLockClose());
        bookRecordBean.setIsUsed(orderInfoBean.getIsUsed());

        // Both parses share one try block. If the begin time fails to parse, the end time is not
        // parsed either, and both stay at whatever BookRecordBean holds by default. The exception
        // is printed rather than rethrown, so a copy is still returned.
        try {
            bookRecordBean.setYyintoParkingTime(DateUtils.stringToLong(orderInfoBean.getOrderBeginTime(),"yyyy-MM-dd HH:mm:ss"));
            bookRecordBean.setYyoutParkingTime(DateUtils.stringToLong(orderInfoBean.getOrderEndTime(),"yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Fulfillment is always set to the fixed text "未使用" (unused), whatever isUsed value was
        // copied above.
        bookRecordBean.setOrderFulFillment("未使用");
        // The trade amount comes from the order's parking cost, not from the advance pay amount
        // copied earlier.
        bookRecordBean.setTradeAmount(orderInfoBean.getParkingCost());
        return bookRecordBean;
    }
}
