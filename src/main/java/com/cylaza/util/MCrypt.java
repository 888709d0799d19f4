package com.cylaza.util;

/**
 * App crypto helper; BaseFragment only creates one, no member of it is called.
 */
public class MCrypt {
}
