// Stand-in for the SingSound SDK's OffLineSourceEnum (offline language resource).
package com.constraint;

public enum OffLineSourceEnum {
    SOURCE_EN
}
