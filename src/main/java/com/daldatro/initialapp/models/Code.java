/*
 * Holds a single integer code, read through getCode, which is 0 until set within the package.
 */
package com.daldatro.initialapp.models;

public class Code {
    int code;

    public int getCode() {
        return this.code;
    }
}
