/*
 * Getter and setter holder with private fields and no validation; strings start null and ints
 * start at zero until a setter fills them.
 */
package com.ralviro.app.bean;

public class Wrongnote_list  {
	
	private String time;
	private int wrongnote_id;
	private String title;
	private String come_from;
	private String paper_name;
	/**
	 * total and full are stored independently, and nothing here stops one from exceeding the
	 * other.
	 */
	private int total;
	private int full;
	
	public void setTime(String time) {
	this.time = time;
	}
	public String getTime() {
	return this.time;
	}
	public void setWrongnote_id(int wrongnote_id) {
	this.wrongnote_id = wrongnote_id;
	}
	public int getWrongnote_id() {
	return this.wrongnote_id;
	}
	public void setTitle(String title) {
	this.title = title;
	}
	public String getTitle() {
	return this.title;
	}
	public void setCome_from(String come_from) {
	this.come_from = come_from;
	}
	public String getCome_from() {
	return this.come_from;
	}
	public void setPaper_name(String paper_name) {
	this.paper_name = paper_name;
	}
	public String getPaper_name() {
	return this.paper_name;
	}
	public void setTotal(int total) {
	this.total = total;
	}
	public int getTotal() {
	return this.total;
	}
	public void setFull(int full) {
	this.full = full;
	}
	public int getFull() {
	return this.full;
	}
	
}
