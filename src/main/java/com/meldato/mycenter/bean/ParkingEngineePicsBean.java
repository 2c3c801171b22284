/*
 * Declares an empty public type with no fields or methods.
 */
package com.meldato.mycenter.bean;

public class ParkingEngineePicsBean {
}
