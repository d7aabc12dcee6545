-- JLPT N2 sample: one chapter, one section.
INSERT INTO Chapter (id, IdChapter, Desc, Desc2, DescTHAI, DescTRUNG) VALUES
(1, 1, '第1章 名詞', 'Chương 1: Danh từ', 'บทที่ 1: คำนาม', '第1章：名词');
INSERT INTO Section (id, idChapter, idSection, Desc, Desc2, Desc3, Desc4, DescTHAI, DescTRUNG) VALUES
(1, 1, 1, '名詞 1', 'Danh từ 1', 'Nouns 1', 'Kata benda 1', 'คำนาม 1', '名词 1');
INSERT INTO SectionDetail (id, IdChapter, idSection, kotoba, phienam, sound, nghiaVN, nghiaENG, nghiaINDO, nghiaTHAI, nghiaTRUNG) VALUES
(1, 1, 1, '印象', 'いんしょう', 'inshou', 'ấn tượng', 'impression', 'kesan', 'ความประทับใจ', '印象'),
(2, 1, 1, '環境', 'かんきょう', 'kankyou', 'môi trường', 'environment', 'lingkungan', 'สิ่งแวดล้อม', '环境'),
(3, 1, 1, '規則', 'きそく', 'kisoku', 'quy tắc', 'rule, regulation', 'peraturan', 'กฎระเบียบ', '规则'),
(4, 1, 1, '競争', 'きょうそう', 'kyousou', 'cạnh tranh', 'competition', 'persaingan', 'การแข่งขัน', '竞争'),
(5, 1, 1, '収穫', 'しゅうかく', 'shuukaku', 'thu hoạch', 'harvest', 'panen', 'การเก็บเกี่ยว', '收获');
