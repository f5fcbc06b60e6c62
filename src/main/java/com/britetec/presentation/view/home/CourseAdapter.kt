package com.britetec.presentation.view.home

/** The course grid's adapter under the name HomeStateHandler uses. */
typealias CourseAdapter = CoursesAdapter
