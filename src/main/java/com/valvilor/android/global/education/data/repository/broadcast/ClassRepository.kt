/*
 * Loads the class list and, for a given class id, that class's students, both from BroadcastApi
 * inside safeApiCall. Choosing a class and listing its students therefore take two separate
 * requests.
 */
package com.valvilor.android.global.education.data.repository.broadcast

import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent
import com.valvilor.android.global.education.entites.boradcast.ClassModel
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class ClassRepository @Inject constructor(private val remoteDataSource: BroadcastApi) {

    suspend fun getClassList(): Result<List<ClassModel>> =
            safeApiCall { remoteDataSource.getClassList() }

    suspend fun getStudentList(classId: String): Result<List<BroadcastCreateStudent>> =
            safeApiCall { remoteDataSource.getStudentList(classId) }
}
