package com.ralviro.app.bean.ping_ce;

import com.ralviro.app.bean.sentence_ping_ce.SenApp;

/**
 * App identity fields of a scoring message; the same shape as sentence_ping_ce.SenApp.
 */
public class PingCeApp extends SenApp {
}
