// Stand-in for the image library's data rewinder: only the members this project calls.
package com.bumptech.glide.load.data;

public interface g_2 {
    /** The data, rewound to its start. */
    Object e();

    /** Cleans up once the data is no longer needed. */
    void b();
}
