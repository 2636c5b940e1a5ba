package com.ralviro.app.bean.ping_ce;

/**
 * The connect part of a scoring message; nothing of it is read.
 */
public class PingCeConnect {
}
