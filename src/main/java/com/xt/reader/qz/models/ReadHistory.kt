package com.xt.reader.qz.models

/**
 * One read-history entry; the story carries curChapterIndex, the chapter last read.
 */
class ReadHistory(var story: Story = Story())
