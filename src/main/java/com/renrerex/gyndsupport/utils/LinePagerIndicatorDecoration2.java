package com.renrerex.gyndsupport.utils;

/**
 * The page lines under the school edition's task cards; they look as in the other editions.
 */
public class LinePagerIndicatorDecoration2 extends LinePagerIndicatorDecoration {
}
