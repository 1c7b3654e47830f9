/*
 * Holds one mutable Story reference and adds no other state.
 */
package com.xt.reader.qz.models

class BookShelfRecommendStory(

        var story: Story

)
