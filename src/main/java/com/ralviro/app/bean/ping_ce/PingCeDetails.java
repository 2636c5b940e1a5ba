package com.ralviro.app.bean.ping_ce;

import com.ralviro.app.bean.sentence_ping_ce.SenDetails;

/**
 * Per-word details of a scoring result, sent back with the answer; the same shape as
 * sentence_ping_ce.SenDetails.
 */
public class PingCeDetails extends SenDetails {
}
