/*
 * Declares the repository contract for theater models of any type arguments.
 */
package com.news.screens.repository.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository

interface TheaterRepository : Repository<Theater<*, *>>
