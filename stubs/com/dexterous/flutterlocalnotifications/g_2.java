// Stand-in for the notifications plugin's permission listener: only the members this project calls.
package com.dexterous.flutterlocalnotifications;

public interface g_2 {
    void D(boolean granted);

    void G();
}
