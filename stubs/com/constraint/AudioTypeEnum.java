// Stand-in for the SingSound SDK's AudioTypeEnum (format the engine records).
package com.constraint;

public enum AudioTypeEnum {
    WAV
}
