// Stand-in for the image library's data fetcher: only the members this project calls.
package com.bumptech.glide.load.data;

public interface e_2 {
}
