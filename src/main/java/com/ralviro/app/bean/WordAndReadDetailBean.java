package com.ralviro.app.bean;

/**
 * One word or reading paper in a unit's list; the same item as StudyRecycleViewBean.
 */
public class WordAndReadDetailBean extends StudyRecycleViewBean {
}
