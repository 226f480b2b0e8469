/*
 * Stand-in for the Iterate survey SDK (com.seldalio.iterate, not served by any registry here): what
 * the SDK tells the app's callback about a survey interaction, here the event that led to the survey.
 */
package com.seldalio.iterate.model

class InteractionEventData(val eventName: String)
