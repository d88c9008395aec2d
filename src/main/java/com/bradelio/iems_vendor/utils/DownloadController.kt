package com.bradelio.iems_vendor.utils

/**
 * APK download helper; only declared as a field type (UpdateApp does the download).
 */
class DownloadController
