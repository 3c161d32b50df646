package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** View data of the knowledge parkour component; its dialog reads only the common fields. */
class KnowledgeParkourViewData : BaseJsonViewData()
