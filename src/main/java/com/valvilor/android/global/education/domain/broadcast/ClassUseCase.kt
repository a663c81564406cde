/*
 * Reads classes, and the students of one class, from ClassRepository and returns the repository's
 * Result as it is.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent
import com.valvilor.android.global.education.entites.boradcast.ClassModel
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class ClassUseCase @Inject constructor(private val classRepository: ClassRepository) {
    suspend fun getClassList(): Result<List<ClassModel>> = classRepository.getClassList()

    /**
     * classId selects the class. Each call goes back to the repository, because nothing is cached
     * here.
     */
    suspend fun getStudentList(classId: String): Result<List<BroadcastCreateStudent>> =
        classRepository.getStudentList(classId)
}
