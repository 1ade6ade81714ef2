package com.sytalor.library;

/**
 * Options of a profiling attempt.
 */
public class b {
}
