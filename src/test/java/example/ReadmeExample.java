/*
 * Computes pages for 45 items at 10 each through CommonUtils and prints the formatted result.
 */
package example;

import app.common.CommonUtils;

/** The README's example. */
public class ReadmeExample {
    public static void main(String[] args) {
        int pages = CommonUtils.divideRoundingUp(45, 10);
        System.out.println(CommonUtils.lenientFormat("45 items at 10 a page need %s pages", pages, "extra"));
    }
}
