/*
 * Fetches the remote config in the background and hands its results to persistence and the api.
 * loadConfig returns at once. It fetches on ioDispatcher, then moves to mainContext to read the
 * response. From there it starts saveSurveys and, when the response is flagged installing,
 * sendInstalledRequest, each in its own new IO coroutine. These two jobs run independently, so a
 * failure in one does not stop the other, and every failure is only logged.
 */
package com.talsano.surveys

import com.talsano.surveys.entities.survey.Survey
import com.talsano.surveys.entities.survey.Workspace
import com.talsano.surveys.infrastructure.network.TalsanoApi
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Loads config from api and saves data in persistence.
 */
internal class ConfigLoader(
    private val talsanoApi: TalsanoApi,
    private val persistenceManager: PersistenceManager,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainContext: CoroutineContext
) {

    /**
     * Defaults to Dispatchers.IO for the work and Dispatchers.Main for handling the response.
     */
    constructor(
        talsanoApi: TalsanoApi,
        persistenceManager: PersistenceManager,
        logger: Logger
    ) : this(
        talsanoApi,
        persistenceManager,
        logger,
        Dispatchers.IO,
        Dispatchers.Main
    )

    private fun saveSurveys(surveys: List<Survey>) {
        // A new scope is made on each call and never kept, so nothing can cancel the save once it
        // has been launched.
        val scope = CoroutineScope(ioDispatcher)
        scope.launch {
            try {
                logger.logDebug("Surveys to save: $surveys")

                // The workspace is stamped with the time of saving, not the time of loading.
                val workspace = Workspace(
                    Date(),
                    surveys
                )

                persistenceManager.saveWorkspace(workspace)

                logger.log("Surveys saved")
            } catch (ex: Exception) {
                logger.logException(ex)
            }
        }
    }

    private fun sendInstalledRequest() {
        val scope = CoroutineScope(ioDispatcher)
        scope.launch {
            try {
                talsanoApi.sendInstalledEvent()
                logger.log("Installed event has been sent.")
            } catch (ex: Exception) {
                logger.logException(ex)
            }
        }
    }

    fun loadConfig() {
        val scope = CoroutineScope(ioDispatcher)
        scope.launch {
            try {
                // Any failure here skips both the save and the installed event, and the outer
                // catch logs it.
                val configResponse = talsanoApi.loadConfig()

                // Only the response is read on mainContext; the save and the installed event are
                // launched again on ioDispatcher.
                withContext(mainContext) {
                    try {
                        val surveys = configResponse.surveys

                        logger.log("Loaded ${surveys.size} surveys from api.")
                        // The save is launched, not awaited, so the installed event below may be
                        // sent before the surveys are stored.
                        saveSurveys(surveys)

                        if (configResponse.installing) {
                            logger.log("Need to send installed request to api.")
                            sendInstalledRequest()
                        }
                    } catch (ex: Exception) {
                        logger.logException(ex)
                    }
                }
            } catch (ex: Exception) {
                logger.logException(ex)
            }
        }
    }
}
