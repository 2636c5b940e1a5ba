// Stand-in for the SingSound SDK's CoreProvideTypeEnum (where scoring runs).
package com.constraint;

public enum CoreProvideTypeEnum {
    AUTO, CLOUD, NATIVE
}
