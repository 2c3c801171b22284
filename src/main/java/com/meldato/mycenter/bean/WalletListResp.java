/*
 * Pairs a PageBean with a list of RechargeList entries. toString prints both through their own
 * toString, and a null list or page prints as "null".
 */
package com.meldato.mycenter.bean;

import java.util.ArrayList;

public class WalletListResp {

	private PageBean                page;
	private ArrayList<RechargeList> rechargeList;

	public PageBean getPage() {
		return page;
	}

	public void setPage(PageBean page) {
		this.page = page;
	}

	public ArrayList<RechargeList> getRechargeList() {
		return rechargeList;
	}

	public void setRechargeList(ArrayList<RechargeList> rechargeList) {
		this.rechargeList = rechargeList;
	}

	@Override
	public String toString() {
		return "WalletListResp{" +
				"page=" + page +
				", rechargeList=" + rechargeList +
				'}';
	}
}
