/*
 * Wraps an optional election id, which defaults to null when omitted.
 */
package app.voting.search

class ElectionQuery(val electionId: String? = null)
