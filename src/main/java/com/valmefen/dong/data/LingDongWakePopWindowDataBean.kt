package com.valmefen.dong.data

/** The config of the wake-up pop window. */
class LingDongWakePopWindowDataBean
