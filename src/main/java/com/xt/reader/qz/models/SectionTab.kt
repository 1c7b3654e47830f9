package com.xt.reader.qz.models

/**
 * One store tab; its id is the tabId that loads the tab's sections.
 */
class SectionTab(var id: Int = 0, var sectionName: String = "")
