package com.velvivan.brividex.FCM;

import f.j.b.s.m_2;

/**
 * Adds nothing of its own; all behaviour comes from m_2.
 */
public class MyFirebaseInstanceIDService extends m_2 {
}
