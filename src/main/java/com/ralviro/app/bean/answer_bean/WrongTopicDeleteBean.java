/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.ralviro.app.bean.answer_bean;

public class WrongTopicDeleteBean {
}
