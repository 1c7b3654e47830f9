package com.xt.reader.qz.models

/**
 * One store section and its stories. The TypeN wrappers pick the row layout the section is shown
 * with; each holds the same SectionData.
 */
class SectionData(
    var sectionId: Int = 0,
    var sectionName: String = "",
    var stories: MutableList<IndexStory> = mutableListOf()
) {
    class Type1(val sectionData: SectionData)
    class Type2(val sectionData: SectionData)
    class Type3(val sectionData: SectionData)
    class Type4(val sectionData: SectionData)
    class Type5(val sectionData: SectionData)
}
