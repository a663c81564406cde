/*
 * Exposes the reading room as one suspend call: execute() returns the repository's Result holding
 * a list of libraries, unchanged.
 */
package com.valvilor.android.global.education.domain.reader

import com.valvilor.android.global.education.data.repository.book.ReaderRepository
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class ReaderUseCase @Inject constructor(private val readerRepository: ReaderRepository) {
    suspend fun execute(): Result<List<Library>> = readerRepository.getReadingRoom()
}
