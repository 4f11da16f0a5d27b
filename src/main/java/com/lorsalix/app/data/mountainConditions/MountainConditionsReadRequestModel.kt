package com.lorsalix.app.data.mountainConditions

/**
 * The conditions read takes no parameters; this names the request type the cache helper is given.
 */
class MountainConditionsReadRequestModel
