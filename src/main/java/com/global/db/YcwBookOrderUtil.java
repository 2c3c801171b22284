/*
 * Reads and writes rows of ycw_book_order as OrderInfoBean objects. A caller first gets a database
 * from getWritableDatabase, then passes that same SQLiteDatabase to insert, insertAll, update and
 * the query methods, none of which close it. Rows are written with isUsed 0. Update sets isUsed to
 * 1 for an order number and user, after which query and queryByOrderNumber skip the row while
 * queryByOrderNumberUsedAndUnused still returns it. createOrderInfoBean and createOrderInfoBeans
 * build beans filled with fixed sample values that can be passed to insertAll.
 */
package com.global.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.global.bean.OrderInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单数据库记录操作类
 */
public class YcwBookOrderUtil {

    /**
     * Builds a new helper on every call, and the first call on a device creates the file and runs
     * onCreate. The database is not cached here, so the caller keeps the returned object and
     * passes it to the other methods.
     */
    public static SQLiteDatabase getWritableDatabase(Context context) {

        MyDatabaseOpenHelper helper = new MyDatabaseOpenHelper(context);

        return helper.getWritableDatabase();

    }

    /**
     * Fills every field except _id and userId with fixed sample values. isUsed 0 matches what
     * insert writes anyway.
     */
    public static OrderInfoBean createOrderInfoBean() {

        OrderInfoBean bean = new OrderInfoBean();

        // This is a constant, so every bean from this method carries the same order number.
        String orderNumber = "orderNumber";

        bean.setOrderNumber(orderNumber);

        bean.setParkingLotName("Demo测试停车场");

        bean.setParkingLotAddress("示例大道8号");

        bean.setOrderBeginTime("orderBeginTime");

        bean.setOrderEndTime("orderEndTime");

        // The sample cost agrees with price times duration: 2.0 × 1.0 = 2.0.
        bean.setParkingLotPrice(2.0);

        bean.setParkingDuration(1.0);

        bean.setParkingCost(2.0);

        bean.setAdvancePaymentOrderNumber("advancePaymentOrderNumber");

        bean.setAdvancePayAmount(0.0);

        bean.setParkingSpaceNumber("parkingSpaceNumber");

        bean.setParkingSequenceNumber(12345);

        bean.setPlateNumber("陕A12345");

        bean.setReserveType(0);

        bean.setMacAddress("BA:03:45:45:4A:B5");

        bean.setDeviceNumber("deviceNumber");

        bean.setDeviceLoc("招商银行大厦");

        bean.setGroundLockOpen("0005onBA0345454AB5");

        bean.setGroundLockClose("0005offBA0345454AB5");

        bean.setIsUsed(0);

        return bean;

    }

    /**
     * Returns count separate beans with identical contents, and a count of zero or less yields an
     * empty list. Because their order numbers are equal, inserting them all and then calling
     * update for that order number and user marks every one of them used at once.
     */
    public static List<OrderInfoBean> createOrderInfoBeans(int count) {

        List<OrderInfoBean> dbBeans = new ArrayList<>();

        for (int index = 0; index < count; index++) {

            OrderInfoBean bean = YcwBookOrderUtil.createOrderInfoBean();

            dbBeans.add(bean);

        }

        return dbBeans;

    }


    /**
     * Returns the unused rows (isUsed 0) for one user, each copied column by column into a new
     * bean, or an empty list when none match. The bound text "0" compares equal to the integer
     * column because SQLite applies the column's INTEGER affinity to it.
     */
    public static List<OrderInfoBean> query(SQLiteDatabase database,String userId){

        Cursor cursor = database.rawQuery("select * from ycw_book_order where isUsed=? and userId=?;", new String[]{
                "0",userId});

        int columnCount = cursor.getColumnCount();

        List<OrderInfoBean> beans = new ArrayList<>();

        // moveToFirst returns false on an empty result, so the loop is skipped and the cursor is
        // still closed below.
        if (cursor.moveToFirst()) {

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                // Columns are looked up by name, so these strings must match the names created in
                // MyDatabaseOpenHelper.onCreate.
                int _id = cursor.getInt(cursor.getColumnIndex("_id"));

                String userId1 = cursor.getString(cursor.getColumnIndex("userId"));

                String orderNumber = cursor.getString(cursor.getColumnIndex("orderNumber"));

                String parkingLotName = cursor.getString(cursor.getColumnIndex("parkingLotName"));

                String plateNumber = cursor.getString(cursor.getColumnIndex("plateNumber"));

                String parkingLotAddress = cursor.getString(cursor.getColumnIndex("parkingLotAddress"));

                String orderBeginTime = cursor.getString(cursor.getColumnIndex("orderBeginTime"));

                String orderEndTime = cursor.getString(cursor.getColumnIndex("orderEndTime"));

                // REAL columns are read with getDouble, so a double saved by insert keeps its
                // precision.
                double parkingLotPrice = cursor.getDouble(cursor.getColumnIndex("parkingLotPrice"));

                double parkingDuration = cursor.getDouble(cursor.getColumnIndex("parkingDuration"));

                double parkingCost = cursor.getDouble(cursor.getColumnIndex("parkingCost"));

                String advancePaymentOrderNumber = cursor.getString(cursor.getColumnIndex("advancePaymentOrderNumber"));

                double advancePayAmount = cursor.getDouble(cursor.getColumnIndex("advancePayAmount"));

                String parkingSpaceNumber = cursor.getString(cursor.getColumnIndex("parkingSpaceNumber"));

                int parkingSequenceNumber = cursor.getInt(cursor.getColumnIndex("parkingSequenceNumber"));

                int reserveType = cursor.getInt(cursor.getColumnIndex("reserveType"));

                String macAddress = cursor.getString(cursor.getColumnIndex("macAddress"));

                String deviceNumber = cursor.getString(cursor.getColumnIndex("deviceNumber"));

                String deviceLoc = cursor.getString(cursor.getColumnIndex("deviceLoc"));

                String groundLockOpen = cursor.getString(cursor.getColumnIndex("groundLockOpen"));

                String groundLockClose = cursor.getString(cursor.getColumnIndex("groundLockClose"));

                // Because of the where clause, this is 0 for every row returned here.
                int isUsed = cursor.getInt(cursor.getColumnIndex("isUsed"));

                OrderInfoBean bean = new OrderInfoBean();

                bean.set_id(_id);

                bean.setUserId(userId1);

                bean.setOrderNumber(orderNumber);

                bean.setParkingLotName(parkingLotName);

                bean.setPlateNumber(plateNumber);

                bean.setParkingLotAddress(parkingLotAddress);

                bean.setOrderBeginTime(orderBeginTime);

                bean.setOrderEndTime(orderEndTime);

                bean.setParkingLotPrice(parkingLotPrice);

                bean.setParkingDuration(parkingDuration);

                bean.setParkingCost(parkingCost);

                bean.setAdvancePaymentOrderNumber(advancePaymentOrderNumber);

                bean.setAdvancePayAmount(advancePayAmount);

                bean.setParkingSpaceNumber(parkingSpaceNumber);

                bean.setParkingSequenceNumber(parkingSequenceNumber);

                bean.setReserveType(reserveType);

                bean.setMacAddress(macAddress);

                bean.setDeviceNumber(deviceNumber);

                bean.setDeviceLoc(deviceLoc);

                bean.setGroundLockOpen(groundLockOpen);

                bean.setGroundLockClose(groundLockClose);

                bean.setIsUsed(isUsed);

                beans.add(bean);

            }

        }

        // Closed only after every row has been copied into a bean, so the returned beans stay
        // usable afterwards.
        cursor.close();

        return beans;

    }

    /**
     * Uses the same mapping as query but matches by order number instead of user, still limited to
     * unused rows. It can return several rows when the same order number was inserted more than
     * once, as happens with createOrderInfoBeans.
     */
    public static List<OrderInfoBean> queryByOrderNumber(SQLiteDatabase database,String orderNumber){

        Cursor cursor = database.rawQuery("select * from ycw_book_order where isUsed=? and orderNumber=?;", new String[]{
                "0",orderNumber});

        int columnCount = cursor.getColumnCount();

        List<OrderInfoBean> beans = new ArrayList<>();

        if (cursor.moveToFirst()) {

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                int _id = cursor.getInt(cursor.getColumnIndex("_id"));

                String userId = cursor.getString(cursor.getColumnIndex("userId"));

                String parkingLotName = cursor.getString(cursor.getColumnIndex("parkingLotName"));

                String plateNumber = cursor.getString(cursor.getColumnIndex("plateNumber"));

                String parkingLotAddress = cursor.getString(cursor.getColumnIndex("parkingLotAddress"));

                String orderBeginTime = cursor.getString(cursor.getColumnIndex("orderBeginTime"));

                String orderEndTime = cursor.getString(cursor.getColumnIndex("orderEndTime"));

                double parkingLotPrice = cursor.getDouble(cursor.getColumnIndex("parkingLotPrice"));

                double parkingDuration = cursor.getDouble(cursor.getColumnIndex("parkingDuration"));

                double parkingCost = cursor.getDouble(cursor.getColumnIndex("parkingCost"));

                String advancePaymentOrderNumber = cursor.getString(cursor.getColumnIndex("advancePaymentOrderNumber"));

                double advancePayAmount = cursor.getDouble(cursor.getColumnIndex("advancePayAmount"));

                String parkingSpaceNumber = cursor.getString(cursor.getColumnIndex("parkingSpaceNumber"));

                int parkingSequenceNumber = cursor.getInt(cursor.getColumnIndex("parkingSequenceNumber"));

                int reserveType = cursor.getInt(cursor.getColumnIndex("reserveType"));

                String macAddress = cursor.getString(cursor.getColumnIndex("macAddress"));

                String deviceNumber = cursor.getString(cursor.getColumnIndex("deviceNumber"));

                String deviceLoc = cursor.getString(cursor.getColumnIndex("deviceLoc"));

                String groundLockOpen = cursor.getString(cursor.getColumnIndex("groundLockOpen"));

                String groundLockClose = cursor.getString(cursor.getColumnIndex("groundLockClose"));

                int isUsed = cursor.getInt(cursor.getColumnIndex("isUsed"));

                OrderInfoBean bean = new OrderInfoBean();

                bean.set_id(_id);

                bean.setUserId(userId);

                // Taken from the argument instead of the column, since the where clause only
                // returns rows whose orderNumber equals it.
                bean.setOrderNumber(orderNumber);

                bean.setParkingLotName(parkingLotName);

                bean.setPlateNumber(plateNumber);

                bean.setParkingLotAddress(parkingLotAddress);

                bean.setOrderBeginTime(orderBeginTime);

                bean.setOrderEndTime(orderEndTime);

                bean.setParkingLotPrice(parkingLotPrice);

                bean.setParkingDuration(parkingDuration);

                bean.setParkingCost(parkingCost);

                bean.setAdvancePaymentOrderNumber(advancePaymentOrderNumber);

                bean.setAdvancePayAmount(advancePayAmount);

                bean.setParkingSpaceNumber(parkingSpaceNumber);

                bean.setParkingSequenceNumber(parkingSequenceNumber);

                bean.setReserveType(reserveType);

                bean.setMacAddress(macAddress);

                bean.setDeviceNumber(deviceNumber);

                bean.setDeviceLoc(deviceLoc);

                bean.setGroundLockOpen(groundLockOpen);

                bean.setGroundLockClose(groundLockClose);

                bean.setIsUsed(isUsed);

                beans.add(bean);

            }

        }

        cursor.close();

        return beans;

    }

    /**
     * Returns every row with the order number whatever its isUsed value, so rows already marked by
     * update are included. The isUsed value in each bean tells them apart.
     */
    public static List<OrderInfoBean> queryByOrderNumberUsedAndUnused(SQLiteDatabase database,String orderNumber){

        Cursor cursor = database.rawQuery("select * from ycw_book_order where orderNumber=?;", new String[]{
                orderNumber});

        int columnCount = cursor.getColumnCount();

        List<OrderInfoBean> beans = new ArrayList<>();

        if (cursor.moveToFirst()) {

            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {

                int _id = cursor.getInt(cursor.getColumnIndex("_id"));

                String userId = cursor.getString(cursor.getColumnIndex("userId"));

                String parkingLotName = cursor.getString(cursor.getColumnIndex("parkingLotName"));

                String plateNumber = cursor.getString(cursor.getColumnIndex("plateNumber"));

                String parkingLotAddress = cursor.getString(cursor.getColumnIndex("parkingLotAddress"));

                String orderBeginTime = cursor.getString(cursor.getColumnIndex("orderBeginTime"));

                String orderEndTime = cursor.getString(cursor.getColumnIndex("orderEndTime"));

                double parkingLotPrice = cursor.getDouble(cursor.getColumnIndex("parkingLotPrice"));

                double parkingDuration = cursor.getDouble(cursor.getColumnIndex("parkingDuration"));

                double parkingCost = cursor.getDouble(cursor.getColumnIndex("parkingCost"));

                String advancePaymentOrderNumber = cursor.getString(cursor.getColumnIndex("advancePaymentOrderNumber"));

                double advancePayAmount = cursor.getDouble(cursor.getColumnIndex("advancePayAmount"));

                String parkingSpaceNumber = cursor.getString(cursor.getColumnIndex("parkingSpaceNumber"));

                int parkingSequenceNumber = cursor.getInt(cursor.getColumnIndex("parkingSequenceNumber"));

                int reserveType = cursor.getInt(cursor.getColumnIndex("reserveType"));

                String macAddress = cursor.getString(cursor.getColumnIndex("macAddress"));

                String deviceNumber = cursor.getString(cursor.getColumnIndex("deviceNumber"));

                String deviceLoc = cursor.getString(cursor.getColumnIndex("deviceLoc"));

                String groundLockOpen = cursor.getString(cursor.getColumnIndex("groundLockOpen"));

                String groundLockClose = cursor.getString(cursor.getColumnIndex("groundLockClose"));

                int isUsed = cursor.getInt(cursor.getColumnIndex("isUsed"));

                OrderInfoBean bean = new OrderInfoBean();

                bean.set_id(_id);

                bean.setUserId(userId);

                bean.setOrderNumber(orderNumber);

                bean.setParkingLotName(parkingLotName);

                bean.setPlateNumber(plateNumber);

                bean.setParkingLotAddress(parkingLotAddress);

                bean.setOrderBeginTime(orderBeginTime);

                bean.setOrderEndTime(orderEndTime);

                bean.setParkingLotPrice(parkingLotPrice);

                bean.setParkingDuration(parkingDuration);

                bean.setParkingCost(parkingCost);

                bean.setAdvancePaymentOrderNumber(advancePaymentOrderNumber);

                bean.setAdvancePayAmount(advancePayAmount);

                bean.setParkingSpaceNumber(parkingSpaceNumber);

                bean.setParkingSequenceNumber(parkingSequenceNumber);

                bean.setReserveType(reserveType);

                bean.setMacAddress(macAddress);

                bean.setDeviceNumber(deviceNumber);

                bean.setDeviceLoc(deviceLoc);

                bean.setGroundLockOpen(groundLockOpen);

                bean.setGroundLockClose(groundLockClose);

                bean.setIsUsed(isUsed);

                beans.add(bean);

            }

        }

        cursor.close();

        return beans;

    }


    /**
     * Writes one bean as a new row and returns the row id from SQLiteDatabase.insert, which is -1
     * when the row cannot be inserted. The bean's own _id is not written, so the table assigns it.
     */
    public static long insert(SQLiteDatabase database,OrderInfoBean dbBean){

        // This stays 0 only if an exception stops the method before database.insert assigns a
        // result.
        long index = 0;

        try{

            database.beginTransaction();

            ContentValues cv = new ContentValues();

            cv.put("userId", dbBean.getUserId());

            cv.put("plateNumber", dbBean.getPlateNumber());

            cv.put("orderNumber", dbBean.getOrderNumber());

            cv.put("parkingLotName", dbBean.getParkingLotName());

            cv.put("parkingLotAddress", dbBean.getParkingLotAddress());

            cv.put("orderBeginTime", dbBean.getOrderBeginTime());

            cv.put("orderEndTime", dbBean.getOrderEndTime());

            cv.put("parkingLotPrice", dbBean.getParkingLotPrice());

            cv.put("parkingDuration", dbBean.getParkingDuration());

            cv.put("parkingCost", dbBean.getParkingCost());

            cv.put("advancePaymentOrderNumber", dbBean.getAdvancePaymentOrderNumber());

            cv.put("advancePayAmount", dbBean.getAdvancePayAmount());

            cv.put("parkingSpaceNumber", dbBean.getParkingSpaceNumber());

            cv.put("parkingSequenceNumber", dbBean.getParkingSequenceNumber());

            // reserveType and isUsed are written as 0 whatever the bean holds, so each new row
            // starts unused and is visible to query and queryByOrderNumber.
            cv.put("reserveType", 0);

            cv.put("macAddress", dbBean.getMacAddress());

            cv.put("deviceNumber", dbBean.getDeviceNumber());

            cv.put("deviceLoc", dbBean.getDeviceLoc());

            cv.put("groundLockOpen", dbBean.getGroundLockOpen());

            cv.put("groundLockClose", dbBean.getGroundLockClose());

            cv.put("isUsed", 0);

            // AUTOINCREMENT gives the new _id a value larger than any id the table has used
            // before.
            index = database.insert("ycw_book_order", null, cv);

        }catch (Exception e){

            e.printStackTrace();

        }finally{

            // endTransaction must pair with the beginTransaction above, otherwise the connection
            // stays inside the transaction for later calls.
            database.setTransactionSuccessful();

            database.endTransaction();

        }

        return index;

    }

    /**
     * Marks matching rows as used and returns the number of rows changed. A result of 0 means no
     * row had both the order number and the user id. A user with several rows under the same order
     * number gets all of them marked.
     */
    public static int update(SQLiteDatabase database,String orderNumber,String userId){

        int index = 0;

        try{

            database.beginTransaction();

            ContentValues cv = new ContentValues();

            // Only isUsed is written; every other column keeps its value.
            cv.put("isUsed", 1);

            index = database.update("ycw_book_order", cv, "orderNumber=? and userId=?", new String[]{
                    orderNumber,userId});

        }catch (Exception e){

            e.printStackTrace();

        }finally{

            database.setTransactionSuccessful();

            database.endTransaction();

        }

        return index;

    }

    /**
     * Each bean is inserted through insert, so each row gets its own transaction. Only inserts
     * that return a new _id are counted.
     */
    public static boolean insertAll(SQLiteDatabase database,List<OrderInfoBean> dbBeans){

        long index = 0;

        for(OrderInfoBean dbBean : dbBeans){

           // insert catches its own exceptions, so a failing bean is simply not counted and the
           // loop goes on.
           if(insert(database,dbBean) > 0){

               index++;

           }

        }

        // Example: with three beans where the second insert returns -1, index is 2, which differs
        // from size 3, so false is returned while the other two rows stay written. An empty list
        // gives 0 == 0 and returns true.
        if((int) index == dbBeans.size()){

           return true;

        }

        return false;

    }

    /**
     * Removes every row, used or not, that matches both the order number and the user id, and
     * returns how many were deleted.
     */
    private int delete(SQLiteDatabase database, String orderNumber,String userId) {

        int index = 0;

        try{

            database.beginTransaction();

            index = database.delete("ycw_book_order", "orderNumber=? and userId=?", new String[]{
                    orderNumber,userId});

        }catch (Exception e){

            e.printStackTrace();

        }finally{
            database.setTransactionSuccessful();
            database.endTransaction();
        }

        return index;

    }

}
