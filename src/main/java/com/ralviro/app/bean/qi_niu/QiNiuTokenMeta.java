package com.ralviro.app.bean.qi_niu;

/**
 * 七牛云空间Token
 */
public class QiNiuTokenMeta {
}
