package com.ralviro.app.bean;

/**
 * 用户反馈建议
 */
public class UserFeedBackBean {
}
