/*
 * Creates and versions the local SQLite file that holds booked parking orders. The framework calls
 * onCreate once, when the file is first created, to build the single ycw_book_order table.
 */
package com.global.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.waterbase.utile.LogUtil;

/**
 * 数据库管理类
 */

public class MyDatabaseOpenHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "ycw.db";

    /**
     * Compared by the framework with the version stored in the file. Raising it makes the next
     * open call onUpgrade, which here only logs.
     */
    private static final int VERSION = 1;

    public MyDatabaseOpenHelper(Context context) {
        super(context, DB_NAME, null,VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        LogUtil.e("MyDatabaseOpenHelper","demo-----onCreate----------------->   没有数据库,创建数据库");

        // The column names must match the strings YcwBookOrderUtil reads and writes. The float
        // columns get REAL affinity, so amounts come back through getDouble.
        db.execSQL("create table ycw_book_order (_id INTEGER PRIMARY KEY AUTOINCREMENT,userId varchar,orderNumber varchar,parkingLotName varchar,plateNumber  varchar," +
                "parkingLotAddress  varchar,orderBeginTime  varchar,orderEndTime  varchar,parkingLotPrice  float,parkingDuration  float,parkingCost  float," +
                "advancePaymentOrderNumber  varchar,advancePayAmount  float,parkingSpaceNumber  varchar,parkingSequenceNumber  integer,reserveType  integer,macAddress  varchar,deviceNumber  varchar," +
                "deviceLoc  varchar,groundLockOpen  varchar,groundLockClose  varchar,isUsed  integer)");

        LogUtil.e("MyDatabaseOpenHelper","demo-----onCreate----------------->   数据库创建成功！");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        LogUtil.e("MyDatabaseOpenHelper","demo-----onUpgrade----------------->   数据库更新了！");

    }
}
