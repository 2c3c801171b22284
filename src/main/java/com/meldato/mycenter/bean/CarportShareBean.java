/*
 * Declares an empty class; its instances carry no fields or data.
 */
package com.meldato.mycenter.bean;

public class CarportShareBean {
}
